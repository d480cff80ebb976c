package com.belnelin.sjlsb;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubs.server.BackendServer;

/**
 * Surefire's run listener: starts the backend stand-in before the first test class. The tests share
 * one JVM and Robolectric's sandbox, where ApiConfig (an interface constant) keeps the address it
 * read first; a class without the backend that ran first left it at the coded address for every
 * later class.
 */
public class BackendFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        BackendServer.ensureRunning();
    }
}
