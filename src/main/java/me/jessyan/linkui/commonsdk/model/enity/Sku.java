package me.jessyan.linkui.commonsdk.model.enity;

import java.util.List;

/**
 * One spec group of a good (its name and its values), parsed from the good's sku_list.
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
     * One value of a spec group.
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
