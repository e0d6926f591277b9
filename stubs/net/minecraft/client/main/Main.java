// Stand-in for the game's start (the host game): makes the client, loads the mods through their
// fabric.mod.json entrypoints, then reads one command a line from standard input and answers each
// with one line; see shared/STUBS.md and the README.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public class Main {
    private static class_310 client;
    private static List<ModMenuApi> modMenuEntrypoints;

    public static void main(String[] args) throws IOException {
        start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String answer = run(line);
            if (answer == null) {
                break;
            }
            System.out.println(answer);
        }
    }

    /** Options: --width and --height (GUI pixels, 640 by 360 unless given) and --gameDir. */
    public static void start(String... args) {
        int width = 640, height = 360;
        Path gameDir = Path.of("");
        // Unlike the game, which takes many more options, skips ones it does not know and defaults
        // to an 854 by 480 window, an unknown option throws here, and a last argument with no
        // value after it is skipped even if it is a known option.
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--width" -> width = Integer.parseInt(args[i + 1]);
                case "--height" -> height = Integer.parseInt(args[i + 1]);
                case "--gameDir" -> gameDir = Path.of(args[i + 1]);
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        FabricLoader.setGameDir(gameDir);
        client = new class_310(width, height);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        modMenuEntrypoints = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class);
    }

    /** Carries out one command; the answer, or null for quit. */
    public static String run(String line) throws IOException {
        String[] words = line.trim().split("\\s+");
        String done;
        switch (words[0]) {
            case "key" -> {
                boolean esc = words[1].equalsIgnoreCase("esc");
                client.keyPress(esc ? 256 : Character.toUpperCase(words[1].charAt(0)));
                done = "pressed " + words[1];
            }
            case "tick" -> {
                int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < n; i++) {
                    client.tick();
                }
                done = n + " tick(s)";
            }
            case "click" -> done = handled(client.mouseClick(number(words[1]), number(words[2]),
                    words.length > 3 ? Integer.parseInt(words[3]) : 0));
            case "drag" -> done = handled(client.mouseDrag(number(words[1]), number(words[2])));
            case "release" -> done = handled(client.mouseRelease(number(words[1]), number(words[2])));
            case "scroll" -> done = handled(client.mouseScroll(number(words[1]), number(words[2]), number(words[3])));
            case "modmenu" -> {
                for (ModMenuApi api : modMenuEntrypoints) {
                    client.method_1507(api.getModConfigScreenFactory().create(client.field_1755));
                }
                done = "config screen opened";
            }
            case "shot" -> {
                ImageIO.write(client.render(), "png", new File(words[1]));
                done = "wrote " + words[1];
            }
            case "quit" -> {
                return null;
            }
            default -> done = "unknown command";
        }
        return done + "; " + (client.field_1755 == null ? "in game" : client.field_1755.getClass().getSimpleName());
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }

    private static String handled(boolean handled) {
        return handled ? "handled" : "not handled";
    }
}
