// Stand-in for Brigadier's literal builder and command context.
package com.mojang.brigadier.builder;

import java.util.HashMap;
import java.util.function.*;

public class LiteralArgumentBuilder<S> extends HashMap<String, LiteralArgumentBuilder<S>> {
    public final String literal;
    public ToIntFunction<CommandContext<S>> command;
    public Predicate<S> requirement = source -> true;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }
    /**
     * A repeated literal replaces its sibling; Brigadier merges them instead.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { put(child.literal, child); return this; }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public record CommandContext<S>(S getSource) {}
}
