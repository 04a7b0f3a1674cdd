// Stand-in for the host application's icon lookup, which can't be had. The icons themselves are
// missing too: the PNGs in stubs/ are blank placeholders.
package com.uvc.h.n;

import javax.swing.ImageIcon;

public class j
{
    /**
     * Loads the named icon from the classpath.
     *
     * @param name the icon's name, without ".png"
     * @return the icon
     */
    public static ImageIcon a(String name)
    {
        return new ImageIcon(j.class.getResource("/" + name + ".png"));
    }
}
