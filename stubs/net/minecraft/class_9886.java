// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;

/**
 * Tags are bare ids here.
 */
public record class_9886(class_2960 incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus,
                         int enchantability, class_2960 repairItems) {
}
