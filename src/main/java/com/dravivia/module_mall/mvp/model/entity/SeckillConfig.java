/*
 * Holds the seckill screen's header data. Config carries the rule link, an end time, the sessions
 * and the panic-buying block. PanicBuying gives a count and the buyers' avatars. Only the chosen
 * session index can be written.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

/**
 * The seckill sessions, rules and buyers; row 0 of the seckill list, where the screen keeps the chosen session.
 */
public class SeckillConfig {
    private Config config;
    private long seckill_money;
    /**
     * Index into config.time_info, starting at 0 until the screen sets it. It is not checked
     * against the list size.
     */
    private int selectTimePosition;

    public Config getConfig() { return config; }
    public long getSeckill_money() { return seckill_money; }
    public int getSelectTimePosition() { return selectTimePosition; }
    public void setSelectTimePosition(int selectTimePosition) { this.selectTimePosition = selectTimePosition; }

    /**
     * Nested config block; it is null if the data has none, so getConfig() callers must check
     * before reading sessions.
     */
    public static class Config {
        private String rule_url;
        /**
         * A long time value held as received; this class does not compare it with anything.
         */
        private long end_time;
        private List<TimeInfo> time_info;
        private PanicBuying panic_buying;

        public String getRule_url() { return rule_url; }
        public long getEnd_time() { return end_time; }
        public List<TimeInfo> getTime_info() { return time_info; }
        public PanicBuying getPanic_buying() { return panic_buying; }

        /** One session: state_type 1 is the one running. */
        public static class TimeInfo {
            private int seckill_time;
            private String start_time;
            private int state_type;
            private String state;

            public int getSeckill_time() { return seckill_time; }
            public String getStart_time() { return start_time; }
            public int getState_type() { return state_type; }
            public String getState() { return state; }
        }
    }

    /**
     * Declared at the top level of SeckillConfig but only reached through
     * Config.getPanic_buying().
     */
    public static class PanicBuying {
        /**
         * num is kept apart from member, so the count shown may differ from the number of avatars
         * in the list.
         */
        private int num;
        private List<Member> member;

        public int getNum() { return num; }
        public List<Member> getMember() { return member; }

        public static class Member {
            private String avatar;

            public String getAvatar() { return avatar; }
        }
    }
}
