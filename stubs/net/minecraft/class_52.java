// Stand-in for Minecraft's LootTable and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_52(List<class_55> pools) {
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public void method_336(class_55 pool) { pools.add(pool); }
        public class_52 build() { return new class_52(List.copyOf(pools)); }
    }
}
