// Stand-in for the host application, which can't be had: it loads the module and shows its panel
// as the host does, and nothing more.
package host;

import com.uvc.core.ApplicationInterface;
import com.uvc.module.PluggableModulePanelInterface;
import com.uvc.module.PluggableModulePanelInterface.IconType;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javafx.application.Platform;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import Financial.AnalyticsDashboardModule;

public class HostStandIn
{
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() ->
        {
            JFrame frame = new JFrame();
            ApplicationInterface appInterface = panel -> System.out.println("The module's panel was shown");
            AnalyticsDashboardModule module = new AnalyticsDashboardModule(frame, appInterface);
            module.initialize();
            PluggableModulePanelInterface modulePanel = module.getModulePanel();
            JPanel panel = modulePanel.getPanel();
            panel.addComponentListener(modulePanel.getPanelListener());
            // The panel is shown once the frame is on screen, as the host shows a module's tab.
            panel.setVisible(false);
            frame.add(panel);
            frame.setTitle(modulePanel.getTitle());
            frame.setIconImage(modulePanel.getModuleIcon(IconType.SMALL).getImage());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosed(WindowEvent e)
                {
                    module.cleanup();
                    Platform.exit();
                }
            });
            frame.setSize(1200, 720);
            frame.setVisible(true);
            panel.setVisible(true);
        });
    }
}
