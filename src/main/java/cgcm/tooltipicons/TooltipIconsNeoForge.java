/*
 * NeoForge mod entry point that runs the shared initializer with the loader's config directory, on
 * the client side only.
 */
package cgcm.tooltipicons;

import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforgespi.Environment;

@Mod(TooltipIcons.MOD_ID)
public class TooltipIconsNeoForge {

    public TooltipIconsNeoForge() {
        if (Environment.get().getDist().isClient()) {
            TooltipIcons.init(FMLPaths.CONFIGDIR.get());
        }
    }
}
