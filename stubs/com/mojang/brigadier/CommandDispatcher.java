// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        var node = root;
        for (String word : input.trim().split(" +")) node = node == null || !node.requirement.test(source) ? null : node.get(word);
        // Throws IllegalArgumentException, unlike Brigadier, which throws CommandSyntaxException.
        if (node == null || node.command == null || !node.requirement.test(source)) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new LiteralArgumentBuilder.CommandContext<>(source));
    }
}
