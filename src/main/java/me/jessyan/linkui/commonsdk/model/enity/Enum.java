package me.jessyan.linkui.commonsdk.model.enity;

/**
 * Enumerations passed between pages.
 */
public class Enum {

    /**
     * Where a video page was opened from (its name() is sent as the "TYPE" extra).
     */
    public enum VideoFrom {
        discovery
    }
}
