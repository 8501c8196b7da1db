// Stand-in for the game and its host: constructs the mods (their @Mod classes, @EventBusSubscriber
// classes on each mod's own bus, Jade's @WailaPlugin classes), loads their configs and lang files,
// then runs the console of commands that README lists, one a line.
package standin.game;

import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.loading.FMLPaths;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

public final class Game {
    private static final String ACCESSORS = "io.github.ixtevio.unlocked_typing.api.client.accessor.";
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private final Map<IEntityComponentProvider, Class<?>> jade = new LinkedHashMap<>();
    private final List<ItemEntity> items = new ArrayList<>();
    private final PrintStream out;
    private ServerLevel level = new ServerLevel(0);
    private BookEditScreen screen;

    private Game(PrintStream out) {
        this.out = out;
    }

    public static void run(Map<String, Path> mods, Path gameDir, BufferedReader in, PrintStream out) throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        Game game = new Game(out);
        mods.forEach((id, root) -> game.mods.put(id, new ModContainer(BusBuilder.builder().build())));
        for (Map.Entry<String, Path> mod : mods.entrySet()) {
            game.construct(mod.getKey(), mod.getValue());
        }
        game.loadConfigs(false);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                game.command(line.trim().split(" +"));
            } catch (Exception e) {
                out.println("error in '" + line + "': " + e);
            }
        }
    }

    private void construct(String modId, Path root) throws Exception {
        ClassLoader loader = Game.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (Throwable mixinClass) {
                // Mixin refuses to load its mixin classes; the host has nothing to find in them.
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null) {
                mods.get(subscriber.modid()).getEventBus().register(c);
            }
        }
        ModContainer container = mods.get(modId);
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                Constructor<?> constructor = c.getConstructors()[0];
                constructor.newInstance(List.of(constructor.getParameterTypes()).stream()
                        .map(type -> type == IEventBus.class ? container.getEventBus() : container).toArray());
                out.println("loaded mod " + modId);
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(WailaPlugin.class)) {
                ((IWailaPlugin) c.getConstructor().newInstance()).registerClient(jade::put);
            }
        }
        try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang), Map.class));
            }
        }
    }

    private void loadConfigs(boolean reload) throws Exception {
        for (ModContainer mod : mods.values()) {
            for (ModConfig config : mod.configs) {
                config.getSpec().load(FMLPaths.CONFIGDIR.get().resolve(config.fileName()));
                mod.getEventBus().post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
            }
        }
    }

    private void command(String[] args) throws Exception {
        switch (args[0]) {
            case "player" -> {
                if (level.players().isEmpty()) {
                    level.players().add(new ServerPlayer(level));
                }
                level.players().get(0).setPos(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            }
            case "drop" -> {
                ItemEntity item = new ItemEntity(level, Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]),
                        new ItemStack(new Item(ResourceLocation.parse(args[1]))));
                level.addFreshEntity(item);
                items.add(item);
                out.println("dropped item " + items.size());
            }
            case "tick" -> {
                for (int i = Integer.parseInt(args[1]); i > 0; i--) {
                    level.tick();
                }
            }
            case "look" -> look(Integer.parseInt(args[1]));
            case "restart" -> restart();
            case "reload" -> loadConfigs(true);
            case "book" -> book(String.join(" ", List.of(args).subList(1, args.length)).replace('|', '\n'));
            case "click" -> {
                CycleButton<?> button = (CycleButton<?>) screen.renderables.get(0);
                button.onPress();
                out.println("button " + button.getMessage().getString());
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private void look(int number) {
        ItemEntity item = items.get(number - 1);
        if (item.isRemoved()) {
            out.println("item " + number + " is gone");
            return;
        }
        out.printf("item %d %s, team colour #%06X%n", number, item.isCurrentlyGlowing() ? "glows" : "does not glow", item.getTeamColor());
        jade.entrySet().stream().filter(provider -> provider.getValue().isInstance(item))
                .sorted(Comparator.comparingInt(provider -> provider.getKey().getDefaultPriority()))
                .forEach(provider -> provider.getKey().appendTooltip(line -> out.println("  " + line.getString()), () -> item, null));
    }

    /** Saves every entity, starts a new level at the same game time and loads them back into it. */
    private void restart() {
        ServerLevel saved = level;
        level = new ServerLevel(saved.getGameTime());
        level.players().addAll(saved.players());
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isRemoved()) {
                CompoundTag tag = new CompoundTag();
                items.get(i).addAdditionalSaveData(tag);
                ItemEntity item = new ItemEntity(level, 0, 0, 0, null);
                item.readAdditionalSaveData(tag);
                level.addFreshEntity(item);
                items.set(i, item);
            }
        }
    }

    /** Opens the book edit screen; its lines are read through the accessor API, as a mod would. */
    private void book(String page) throws Exception {
        screen = new BookEditScreen(page);
        screen.init();
        screen.renderables.forEach(widget -> out.println("button " + ((CycleButton<?>) widget).getMessage().getString()));
        Object cache = accessor("BookEditScreenAccessor", "unlocked_typing$getDisplayCache", screen);
        for (Object line : (Object[]) accessor("DisplayCacheAccessor", "unlocked_typing$getLines", cache)) {
            out.printf("line (%s, %s) %s%n", accessor("LineInfoAccessor", "unlocked_typing$getX", line),
                    accessor("LineInfoAccessor", "unlocked_typing$getY", line),
                    ((Component) accessor("LineInfoAccessor", "unlocked_typing$getAsComponent", line)).getString());
        }
    }

    /** Casts target to the mod's accessor interface and calls its method. */
    private static Object accessor(String accessorInterface, String method, Object target) throws Exception {
        Class<?> type = Class.forName(ACCESSORS + accessorInterface, false, Game.class.getClassLoader());
        return type.getMethod(method).invoke(type.cast(target));
    }
}
