/*
 * Declares a single callback that receives a success flag and a seconds value.
 */
package com.landario.common_conmon.taskdialog;

public interface CardTicketCallBak {
    void calldata(boolean isSuccess, float seconds);
}
