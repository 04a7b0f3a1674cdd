// Stand-in for the host application's type, which can't be had: only the members the module calls.
package com.uvc.core;

import javax.swing.JPanel;

/**
 * The host application as a module sees it.
 */
public interface ApplicationInterface
{
    /**
     * Tells the host that a module's panel is on show.
     *
     * @param panel the module's panel
     */
    void modulePanelShown(JPanel panel);
}
