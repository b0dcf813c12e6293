// Stand-in for Fabric Loader, its Mixin service and the game: loads the mod and plays the game's part.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnezo.melnezo.items.ModItems;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Host extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    public static final List<Object> entrypoints = new ArrayList<>();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IConsumer<MixinEnvironment.Phase> phases;
    private static IMixinTransformer transformer;

    record Key(String name) implements IPropertyKey { }

    // Once: fabric.mod.json, its mixin configs, then the "main" and "client" entrypoints, as a client does.
    public static synchronized void start() throws Exception {
        if (!entrypoints.isEmpty()) {
            return;
        }
        // Unlike Fabric Loader, only the mixins and entrypoints fields are read, and each mixins
        // entry must be a plain string.
        JsonObject mod = new JsonParser().parse(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        phases.accept(MixinEnvironment.Phase.DEFAULT);
        // The first transform selects the configs; each target is transformed before it first loads.
        Set<Config> configs = Set.copyOf(Mixins.getConfigs());
        transformer.transformClassBytes("host.Host", "host.Host", bytes("host.Host"));
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(class_2960.class, MethodHandles.lookup());
        for (Config config : configs) {
            for (String target : config.getConfig().getTargets()) {
                // Fabric Loader transforms each class as it loads; here every target is
                // transformed and defined up front, in net.minecraft, the only package this lookup
                // can define into.
                lookup.defineClass(transformer.transformClassBytes(target, target, bytes(target)));
            }
        }
        for (String side : List.of("main", "client")) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                // Only class names are handled, through a no-argument constructor, unlike Fabric's
                // adapter, which also accepts method and field references.
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                entrypoints.add(entrypoint);
                if (entrypoint instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    /**
     * Holds only what mod listeners add; the game's tabs also hold vanilla items.
     */
    public static List<class_1792> creativeTab(class_5321<?> key) {
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries;
    }

    public static class_52 lootTable(String id) {
        class_52.class_53 builder = new class_52.class_53();
        // The builder starts empty and source and registries are null, so only the pools listeners
        // add appear, none of the game's own.
        LootTableEvents.MODIFY.invoker().modifyLootTable(
                new class_5321<>(new class_2960("minecraft", id)), builder, null, null);
        return builder.build();
    }

    public static void main(String[] args) throws Exception {
        start();
        for (class_1792 item : class_7923.field_41178.entries.values()) {
            class_1792.class_1793 s = item.settings;
            System.out.println(item + (s.assetKey == null
                    ? ": attack damage " + s.attackDamage + ", attack speed " + s.attackSpeed + ", " + s.toolMaterial
                    : ": defense " + s.defense + ", toughness " + s.toughness + ", asset " + s.assetKey.value()));
        }
        System.out.println("Combat tab: " + creativeTab(class_7706.field_40202));
        System.out.println("Tools tab: " + creativeTab(class_7706.field_41060));
        System.out.println("A village armorer's chest gains:");
        lootTable("chests/village/village_armorer").pools().forEach(System.out::println);
        Village.show();
    }

    // Its own class, so that Host names no mixin target: verifying Host would load it before start().
    public static class Village {
        // A player x blocks from a villager at the origin, spawned in a new world that then ticks once.
        public static class_1646 villagerAfterTick(double x, boolean emeraldBoots) {
            class_3218 world = new class_3218(false);
            class_1657 player = new class_1657();
            class_1646 villager = new class_1646();
            player.x = x;
            if (emeraldBoots) {
                player.equipment.put(class_1304.field_6166, new class_1799(ModItems.EMERALD_BOOTS, 1));
            }
            world.spawn(player);
            world.spawn(villager);
            world.tick();
            return villager;
        }

        static void show() {
            class_1646 villager = villagerAfterTick(5, true);
            class_1657 player = villager.world.players.get(0);
            class_1914 offer = new class_1914(new class_1799(null, 9));
            villager.method_8264().add(offer);
            villager.method_19192(player);
            int price = offer.price();
            villager.method_19192(new class_1657());
            System.out.println("A villager 5 blocks from a player in emerald boots heads to that player: "
                    + (villager.method_5942().target == player) + ", at speed " + villager.method_5942().speed
                    + "\nA 9-emerald offer costs that player " + price + ", a player without emerald armor " + offer.price());
        }
    }

    private static InputStream resource(String name) { return Host.class.getResourceAsStream("/" + name); }

    private static byte[] bytes(String className) throws IOException {
        try (InputStream in = resource(className.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        }
    }

    @Override
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phases = phaseConsumer;
    }

    @Override
    public void init() {
        super.init();
        transformer = getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    public String getName() { return "Host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return resource(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
}
