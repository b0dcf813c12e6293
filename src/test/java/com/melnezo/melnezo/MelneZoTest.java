/*
 * Starts the mod once through the host and checks what it adds: nine items with their stats,
 * creative tab contents, village chest loot, a villager that follows a nearby player in emerald
 * armor, and cheaper trades for that player. ITEMS reads the item registry, so start() must have
 * filled it before this class initialises. Each villager test builds its world through
 * villagerAfterTick.
 */
package com.melnezo.melnezo;

import static host.Host.Village.villagerAfterTick;
import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.*;

import com.melnezo.melnezo.village.FollowEmeraldPlayerGoal;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Each job through the host.
class MelneZoTest {
    // Starts the host before any test class loads: the mixin's target must not load before it is transformed.
    public static class StartHost implements LauncherSessionListener {
        @Override
        public void launcherSessionOpened(LauncherSession session) {
            try {
                Host.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The registry keeps registration order, which fixes the indexes below: 0 to 4 are sword,
     * pickaxe, axe, shovel and hoe, and 5 to 8 are helmet, chestplate, leggings and boots.
     */
    private static final List<class_1792> ITEMS = List.copyOf(class_7923.field_41178.entries.values());

    @Test
    void commonStartLogs() throws Exception {
        // Main entrypoints start before client ones, so index 0 is the main class; (?s) lets the
        // three messages sit on separate lines, as long as they appear in this order.
        assertInstanceOf(MelneZo.class, Host.entrypoints.get(0));
        assertTrue(Files.readString(Path.of("target/mod.log")).matches("(?s).*Initializing Emerald Mod!.*"
                + "Emerald armor material initialized.*Registering Emerald Mod Items.*"));
    }

    @Test
    void clientStartRunsAfterMainAndRegistersNothing() {
        // assertInstanceOf returns the entrypoint, so client start-up runs a second time here; any
        // item it registered would raise the count above nine.
        assertInstanceOf(MelneZoClient.class, Host.entrypoints.get(1)).onInitializeClient();
        assertEquals(9, class_7923.field_41178.entries.size());
    }

    @Test
    void toolsTakeTheMaterialAndTheirOwnDamageAndSpeed() {
        // Item settings add the material's 3.5 bonus to each item's own damage: sword 3 + 3.5 =
        // 6.5, hoe -1 + 3.5 = 2.5.
        assertEquals("sword class_1792 6.5 -2.4, pickaxe class_1792 4.5 -2.8, axe class_1743 8.5 -3.0, "
                + "shovel class_1821 5.0 -3.0, hoe class_1794 2.5 -3.0, ", ITEMS.subList(0, 5).stream().map(tool -> tool
                .toString().replace("melnezo:emerald_", "") + " " + tool.getClass().getSimpleName() + " "
                + tool.settings.attackDamage + " " + tool.settings.attackSpeed + ", ").collect(joining()));
        assertEquals(new class_9886(class_3481.field_49926, 2000, 9, 3.5f, 12, class_3489.field_52386),
                ITEMS.get(4).settings.toolMaterial);
    }

    @Test
    void armorTakesItsSlotsDefenseAndTheEmeraldAsset() {
        assertEquals("helmet 3 2.5 melnezo:emerald, chestplate 9 2.5 melnezo:emerald, leggings 7 2.5 melnezo:emerald, "
                + "boots 3 2.5 melnezo:emerald, ", ITEMS.subList(5, 9).stream().map(armor -> armor.toString()
                .replace("melnezo:emerald_", "") + " " + armor.settings.defense + " " + armor.settings.toughness + " "
                + armor.settings.assetKey.value() + ", ").collect(joining()));
        assertNotNull(getClass().getResource("/assets/melnezo/equipment/emerald.json"));
    }

    @Test
    void creativeTabsListTheirItemsInOrder() {
        // The sword and the four armor pieces go to combat and the other four tools to tools, each
        // in the order the listeners add them.
        assertEquals(List.of(ITEMS.get(0), ITEMS.get(5), ITEMS.get(6), ITEMS.get(7), ITEMS.get(8)),
                Host.creativeTab(class_7706.field_40202));
        assertEquals(ITEMS.subList(1, 5), Host.creativeTab(class_7706.field_41060));
    }

    @Test
    void everyVillageChestAndNoOtherTableGainsOneRarePoolPerItem() {
        for (String chest : List.of("weaponsmith", "toolsmith", "armorer", "plains_house", "desert_house",
                "savanna_house", "snowy_house", "taiga_house")) {
            // One pool per item, in registration order: an entry of exactly one item (uniform 1 to
            // 1) with a 0.005 chance.
            assertEquals(ITEMS.stream().map(item -> new class_55(new class_77(item, new class_5662(1, 1)),
                    new class_219(0.005f))).toList(), Host.lootTable("chests/village/village_" + chest).pools(), chest);
        }
        assertEquals(List.of(), Host.lootTable("chests/village/village_fisher").pools());
    }

    @Test
    void villagerFollowsAPlayerInEmeraldArmor() {
        class_1646 villager = villagerAfterTick(5, true);
        class_1657 player = villager.world.players.get(0);
        assertSame(player, villager.method_5988().target);
        assertSame(player, villager.method_5942().target);
        assertEquals(1.0, villager.method_5942().speed);
    }

    @Test
    void noFollowingWithoutArmorBeyondEightBlocksWithinTwoOrInAClientWorld() {
        assertNull(villagerAfterTick(5, false).method_5942().target);
        assertNull(villagerAfterTick(8.5, true).method_5942().target);
        assertNull(villagerAfterTick(2, true).method_5942().target);
        class_1646 villager = villagerAfterTick(5, true);
        class_3218 client = new class_3218(true);
        client.players.addAll(villager.world.players);
        villager.world = client;
        // A fresh goal is asked to start, since a tick would only ask the villager's running goal
        // to continue.
        assertFalse(new FollowEmeraldPlayerGoal(villager, 1.0, 8, 2).method_6264());
    }

    @Test
    void followingStopsWithinTwoBlocksWithoutArmorOrWhenThePlayerDies() {
        // Each change hits a villager that is already following; the tick asks the running goal to
        // continue, and a refusal must clear the target.
        for (Consumer<class_1657> change : List.<Consumer<class_1657>>of(
                player -> player.x = 1.5, player -> player.equipment.clear(), player -> player.alive = false)) {
            class_1646 villager = villagerAfterTick(5, true);
            change.accept(villager.world.players.get(0));
            villager.world.tick();
            assertNull(villager.method_5942().target);
        }
    }

    private static List<Integer> specialPrices(boolean emeraldBoots, int... firstBuyCounts) {
        class_1646 villager = villagerAfterTick(5, emeraldBoots);
        for (int count : firstBuyCounts) {
            villager.method_8264().add(new class_1914(new class_1799(null, count)));
        }
        // Starting the trade first resets each special price to 0, so only what this call applies
        // for the player is returned.
        villager.method_19192(villager.world.players.get(0));
        return villager.method_8264().stream().map(offer -> offer.specialPrice).toList();
    }

    @Test
    void onlyEmeraldArmorTakesAThirdOffEachOffer() {
        // A third off each count, rounded to nearest: 9 gives -3, 2 gives -1, 64 gives -21;
        // price() then charges 6 for the 9-emerald offer.
        assertEquals(List.of(-3, -1, -21), specialPrices(true, 9, 2, 64));
        assertEquals(List.of(0), specialPrices(false, 9));
    }
}
