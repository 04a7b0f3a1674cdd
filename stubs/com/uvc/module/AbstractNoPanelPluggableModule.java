// Stand-in for the host application's type, which can't be had: only the members the module calls.
package com.uvc.module;

/**
 * A module that the host loads, and whose panel it takes from getModulePanel().
 */
public abstract class AbstractNoPanelPluggableModule
{
    public abstract void initialize();

    public abstract void cleanup();

    public abstract PluggableModulePanelInterface getModulePanel();
}
