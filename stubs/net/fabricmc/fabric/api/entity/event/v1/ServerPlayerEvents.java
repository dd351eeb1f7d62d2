// Stand-in for Fabric API's player events.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_3222;

public class ServerPlayerEvents {
    /**
     * A plain listener list here; Fabric builds it with EventFactory.
     */
    public static final Event<AllowDeath> ALLOW_DEATH = new Event<>();

    public interface AllowDeath { boolean allowDeath(class_3222 player, class_1282 damageSource, float damageAmount); }
}
