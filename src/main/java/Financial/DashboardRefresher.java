package Financial;

/**
 *
 * Helper class to build and show the chart dashboard on the JavaFX application thread.
 *
 * Runnable is an interface that "...should be implemented by any class whose instances are intended to be executed
 * by a thread. The class must define a method of no arguments called run."
 *
 * @see Runnable
 */
 class DashboardRefresher implements Runnable
{
    /**
     * Owning module instance
     * @see AnalyticsDashboardModule
     */
    final AnalyticsDashboardModule owner;

    /**
     * The owner is the module whose scene this runnable builds, and the runnable holds a reference
     * to it.
     */
    DashboardRefresher(AnalyticsDashboardModule owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // This runs on the JavaFX application thread, where building and setting the scene is
        // allowed.
        owner.showScene();
    }

}
