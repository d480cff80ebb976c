/*
 * Stand-in for the Moku ad-wall SDK (com.fendasz.moku), which no registry serves: the members the
 * app calls. startSdk checks the options the wall needs and records the session; it opens no wall.
 */
package com.fendasz.moku.planet.exception;

public class MokuException extends Exception {
    public MokuException(String message) {
        super(message);
    }
}
