// Stand-in for the host application's icon scaling, which can't be had.
package com.uvc.h.n;

import java.awt.Image;

import javax.swing.ImageIcon;

public class k
{
    /**
     * Scales an icon.
     *
     * @param icon   the icon to scale
     * @param width  the new width
     * @param height the new height
     * @param smooth true for smooth scaling, false for fast scaling
     * @return the scaled icon
     */
    public static ImageIcon a(ImageIcon icon, int width, int height, boolean smooth)
    {
        return new ImageIcon(icon.getImage().getScaledInstance(width, height, smooth ? Image.SCALE_SMOOTH : Image.SCALE_FAST));
    }
}
