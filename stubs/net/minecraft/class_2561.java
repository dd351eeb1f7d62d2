// Stand-in for Minecraft's chat text.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    /**
     * Ignores the colour; Minecraft styles the text with it.
     */
    public class_2561 method_27692(class_124 colour) { return this; }
    public class_2561 method_10852(class_2561 sibling) { return method_27693(sibling.getString); }
    public class_2561 method_27693(String text) { return new class_2561(getString + text); }
}
