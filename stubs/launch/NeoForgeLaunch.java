// Stand-in for NeoForge/FML's launch part (not served here): reads META-INF/neoforge.mods.toml, applies its [[mixins]],
// constructs the class annotated @Mod with the file's modId, then runs the game as FabricLaunch does.
package launch;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.neoforged.fml.common.Mod;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class NeoForgeLaunch {
    public static void main(String[] args) throws Exception {
        URL toml = NeoForgeLaunch.class.getResource("/META-INF/neoforge.mods.toml");
        Config modsToml = new TomlParser().parse(toml);
        List<String> configs = new ArrayList<>();
        modsToml.<List<Config>>get("mixins").forEach(mixin -> configs.add(mixin.get("config")));
        ClassLoader loader = Launch.start(configs, args);

        // Only the first [[mods]] entry is read; FML loads every mod the file lists.
        String modId = modsToml.<List<Config>>get("mods").get(0).get("modId");
        try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && modId.equals(annotation.values.get(1))) {
                        // Only a public no-argument constructor is tried; NeoForge can also pass
                        // the mod's event bus and container to it.
                        loader.loadClass(Type.getObjectType(node.name).getClassName()).getConstructor().newInstance();
                    }
                }
            }
        }
        Launch.runGame(loader, args);
    }
}
