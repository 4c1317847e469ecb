package me.jessyan.linkui.commonsdk.model.enity;

import java.util.List;

/**
 * One spec of a good's sku_list JSON: its name and the values to choose from.
 */
public class Sku {
    private String text;
    private List<Leaf> leaf;

    public String getText() {
        return text;
    }

    public List<Leaf> getLeaf() {
        return leaf;
    }

    /**
     * One value of a spec, with the id sent when asking for that sku.
     */
    public static class Leaf {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
