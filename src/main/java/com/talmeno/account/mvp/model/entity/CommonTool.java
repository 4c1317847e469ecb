package com.talmeno.account.mvp.model.entity;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class CommonTool {
}
