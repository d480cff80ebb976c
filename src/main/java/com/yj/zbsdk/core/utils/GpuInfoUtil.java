package com.yj.zbsdk.core.utils;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Reads the GPU's renderer and vendor once the surface is made (an emulator shows its own). */
public class GpuInfoUtil implements GLSurfaceView.Renderer {

    public static String renderer = "UNKNOWN";
    public static String vendor = "UNKNOWN";

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        renderer = gl.glGetString(GL10.GL_RENDERER);
        vendor = gl.glGetString(GL10.GL_VENDOR);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
