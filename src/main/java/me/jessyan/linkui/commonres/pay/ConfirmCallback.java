/*
 * Single action run when a confirmation check passes.
 */
package me.jessyan.linkui.commonres.pay;

public interface ConfirmCallback {
    void onConfirm();
}
