/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, with GroMore mediation), which no
 * registry serves. It loads at once, shows nothing of its own and reports shown, completed, reward
 * verified and closed, so that the app's own reward and fallback code runs. Only the members the
 * app calls are here.
 */
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

/** The SDK's own full-screen activity; the stand-in shows nothing in it. */
public class Stub_Standard_Activity_T extends Activity {
}
