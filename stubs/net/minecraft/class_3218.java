// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.*;

public class class_3218 {
    public final Random field_9229 = Math::random;
    public final List<class_1542> entities = new ArrayList<>();
    public final List<class_3222> players = new ArrayList<>();
    public final Server server = new Server(new PlayerManager(players));

    public boolean method_8649(class_1542 entity) { return entities.add(entity); }
    public interface Random { double method_43058(); }
    public record Server(PlayerManager method_3760) {}
    public record PlayerManager(List<class_3222> method_14571) {}
}
