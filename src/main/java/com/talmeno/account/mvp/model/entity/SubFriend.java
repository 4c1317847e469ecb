/*
 * An empty entity with no fields, so it holds no data.
 */
package com.talmeno.account.mvp.model.entity;

public class SubFriend {
}
