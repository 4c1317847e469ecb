package com.dravivia.module_mall.mvp.model.entity;

/**
 * A page of a zone's group goods with its background and rules. Its fields come with the callers that read them.
 */
public class NewbornZone {
}
