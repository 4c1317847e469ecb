/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.dravivia.module_mall.mvp.model.entity;

public class MallGood {
}
