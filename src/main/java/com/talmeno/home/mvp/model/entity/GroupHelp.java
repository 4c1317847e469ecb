/*
 * Payload of getGroupHelp: remark texts and "more" links for the group section and the help
 * section, plus the goods for each section.
 */
package com.talmeno.home.mvp.model.entity;

import java.util.List;

/**
 * 拼团助力
 */

public class GroupHelp {

    public String group_remark;
    public List<String> group_remark_two;
    public String group_more_url;
    public String help_remark;
    public List<String> help_remark_two;
    public String help_more_url;
    /**
     * Holds two Good lists: group matches the group_* fields and help matches the help_* fields.
     */
    public GroupHelpList list;

    public class GroupHelpList {
        public List<Good> group;
        public List<Good> help;
    }

    public class Good {
        public String thumb;
        public String title;
        public int is_new_join;
        public long aprice;
        public long price;
        public long true_sale_num;
        public long id;
        public String jump_url;
        public int type;
    }
}
