// Stand-in for the host application's type, which can't be had: only the members the module calls.
package com.uvc.module;

import java.awt.event.ComponentListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * The panel of a module, as the host shows it.
 */
public interface PluggableModulePanelInterface
{
    /**
     * The views for which the host asks a module's icon; SMALL is the small icon of all other uses.
     */
    enum IconType
    {
        TABVIEW, MEDIUM, SPCIALVIEW, DUALVIEW, MINIVIEW, LARGE, SMALL
    }

    JPanel getPanel();

    ComponentListener getPanelListener();

    String getTitle();

    ImageIcon getModuleIcon(IconType iconType);
}
