package Financial;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.uvc.module.PluggableModulePanelInterface.IconType;

import java.util.Map;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/**
 * The module's icon for each view. The placeholder icons differ in size: TabViewTabooIcon is
 * 24 px, SpecialViewTabooIcon 64 px and SmallTabooIcon 16 px.
 */
class ModuleIconTest
{
    @Test
    void eachViewGetsItsIcon()
    {
        // No frame and no host: getModuleIcon must need neither.
        AnalyticsDashboardModule module = new AnalyticsDashboardModule(null, null);
        // DUALVIEW, MINIVIEW and LARGE expect 32 px, a size no placeholder has, so those icons
        // must come scaled.
        Map<IconType, Integer> sizes = Map.of(IconType.TABVIEW, 24, IconType.MEDIUM, 24, IconType.SPCIALVIEW, 64,
                IconType.DUALVIEW, 32, IconType.MINIVIEW, 32, IconType.LARGE, 32, IconType.SMALL, 16);
        sizes.forEach((type, size) ->
        {
            ImageIcon icon = module.getModuleIcon(type);
            assertEquals(size, icon.getIconWidth(), type + " width");
            assertEquals(size, icon.getIconHeight(), type + " height");
        });
    }
}
