package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * Temporary keys for the cloud upload (api/common/get_temp_keys), stored as "cos_cache". Its fields
 * come with the callers that read them.
 */
public class CosKey implements Serializable {
}
