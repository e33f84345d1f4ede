// Stand-in for the Fabric host and the Minecraft server: reads fabric.mod.json, applies each
// listed mixin config, runs every main entrypoint, then ticks one spawner and prints its values.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.Arrays;
import net.lenni0451.classtransform.TransformerManager;
import net.lenni0451.classtransform.mixinstranslator.MixinsTranslator;
import net.lenni0451.classtransform.utils.loader.InjectionClassLoader;
import net.lenni0451.classtransform.utils.tree.BasicClassProvider;

/**
 * Unlike Fabric Loader, which applies mixins through its Sponge Mixin fork, this stub feeds each
 * config's listed classes to ClassTransform with MixinsTranslator and loads game classes from its
 * own code location. It invokes only main entrypoints, by reflection, and then reads the six
 * spawner fields reflectively.
 */
public class StandInServer {
    public static void main(String[] args) throws Exception {
        System.out.println("Spawner after one tick (min delay, max delay, count, range, max nearby, player range): "
                + Arrays.toString(start()));
    }

    public static int[] start() throws Exception {
        TransformerManager transformers = new TransformerManager(new BasicClassProvider());
        transformers.addTransformerPreprocessor(new MixinsTranslator());
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                transformers.addTransformer(config.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
        ClassLoader game = new InjectionClassLoader(transformers, StandInServer.class.getProtectionDomain().getCodeSource().getLocation());
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Object initializer = create(game, entrypoint.getAsString());
            initializer.getClass().getMethod("onInitialize").invoke(initializer);
        }
        Object spawner = create(game, "net.minecraft.class_1917");
        Object world = create(game, "net.minecraft.class_3218"), pos = create(game, "net.minecraft.class_2338");
        spawner.getClass().getMethod("method_31588", world.getClass(), pos.getClass()).invoke(spawner, world, pos);
        String[] fields = {"field_9151", "field_9150", "field_9149", "field_9157", "field_9160", "field_9158"};
        int[] values = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            var field = spawner.getClass().getDeclaredField(fields[i]);
            field.setAccessible(true);
            values[i] = field.getInt(spawner);
        }
        return values;
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object create(ClassLoader loader, String name) throws Exception {
        return loader.loadClass(name).getDeclaredConstructor().newInstance();
    }
}
