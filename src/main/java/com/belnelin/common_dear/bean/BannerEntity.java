/*
 * Extends JumpEntity with a width and height, so a banner carries every jump field plus its size.
 */
package com.belnelin.common_dear.bean;

public class BannerEntity extends JumpEntity {
    public int width;
    public int height;
}
