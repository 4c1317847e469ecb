/*
 * Carries one product as parsed from the goods endpoints, and implements Parcelable so it can be
 * written to and rebuilt from a Parcel. writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor reads them back in exactly that order. CREATOR is the hook Android
 * calls to rebuild an instance. Adding, removing or reordering a field on one side without the
 * other shifts every later read. The sku_value list is flattened by hand as a count plus four
 * values per element, while serviceInfo goes through Parcel's generic list methods.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Good implements Parcelable {

    /**
     * id is a String and goods_id a long; both are kept and parceled separately.
     */
    private String id;//商品id
    private long goods_id;//商品id
    /**
     * Prices, freight, commission and the seckill amounts are longs, and this class stores them as
     * received with no arithmetic or formatting.
     */
    private long price;//成本价
    private String title;//商品名称
    private String thumb;//封面图
    private String images;//商品备用图
    private String high_rate;//最高佣金率
    private int is_free_shipping;//0-否 1-是
    private String freight_id;//邮费模板id
    private String freight_name;//邮费模板名称
    private long freight;//邮费
    private long freight_base_price;//邮费基础价格
    private String freight_remark;//邮费备注

    private long oprice;//原价
    private int status;//0-不显示 1-显示
    private long true_sale_num;//销量
    private String info;//商品详情
    private long stock;//库存
    private int is_sku;//0-否 1-是
    /**
     * sku_list, sku_id and sku are plain Strings stored as received; the per-element SkuValue data
     * is held in sku_value.
     */
    private String sku_list;
    private String sku_id;
    private String sku;
    private long num;
    private long commission;//佣金
    private int is_collect; // 收藏 1-收藏 0-不收藏
    /**
     * Null until set; it is the only field whose elements writeToParcel breaks into their own
     * fields.
     */
    private List<SkuValue> sku_value;
    private long seckill_price; //秒勋原价
    private long sprice; //秒勋价
    private int state_type;// 0 商品 1秒勋 2拼团
    private long seckill_count; //秒勋商品数量
    /**
     * progress and progress_str are separate values, and neither is computed from the other here.
     */
    private int progress;  //进度
    private String progress_str; //已售50%

    private int is_seckill;//是否正在参加秒勋活动 1-开始 0-未开始
    /**
     * Seckill start and end times are raw longs; nothing here converts them to dates or compares
     * them with the current time.
     */
    private long seckillEndTime;//秒勋活动结束时间
    private int seckillGoodsState;//0-开始 1-已售罄 2-已过期
    private long seckillStartTime;//秒勋活动开始时间
    /**
     * May be null before parceling; after a round trip through Parcel it is a non-null list, empty
     * if a null one was written.
     */
    private List<String> serviceInfo;//服务信息

    public List<String> getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(List<String> serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public long getSeckillStartTime() {
        return seckillStartTime;
    }

    public void setSeckillStartTime(long seckillStartTime) {
        this.seckillStartTime = seckillStartTime;
    }

    public int getSeckillGoodsState() {
        return seckillGoodsState;
    }

    public void setSeckillGoodsState(int seckillGoodsState) {
        this.seckillGoodsState = seckillGoodsState;
    }

    public long getSeckillEndTime() {
        return seckillEndTime;
    }

    public void setSeckillEndTime(long seckillEndTime) {
        this.seckillEndTime = seckillEndTime;
    }

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getProgress_str() {
        return progress_str;
    }

    public void setProgress_str(String progress_str) {
        this.progress_str = progress_str;
    }

    public long getSprice() {
        return sprice;
    }

    public void setSprice(long sprice) {
        this.sprice = sprice;
    }

    public long getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(long seckill_price) {
        this.seckill_price = seckill_price;
    }

    public int getState_type() {
        return state_type;
    }

    public void setState_type(int state_type) {
        this.state_type = state_type;
    }

    public long getSeckill_count() {
        return seckill_count;
    }

    public void setSeckill_count(long seckill_count) {
        this.seckill_count = seckill_count;
    }

    public List<SkuValue> getSku_value() {
        return sku_value;
    }

    public void setSku_value(List<SkuValue> sku_value) {
        this.sku_value = sku_value;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(int is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public String getHigh_rate() {
        return high_rate;
    }

    public void setHigh_rate(String high_rate) {
        this.high_rate = high_rate;
    }

    public String getFreight_id() {
        return freight_id;
    }

    public void setFreight_id(String freight_id) {
        this.freight_id = freight_id;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public long getOprice() {
        return oprice;
    }

    public void setOprice(long oprice) {
        this.oprice = oprice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTrue_sale_num() {
        return true_sale_num;
    }

    public void setTrue_sale_num(long true_sale_num) {
        this.true_sale_num = true_sale_num;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getFreight_name() {
        return freight_name;
    }

    public void setFreight_name(String freight_name) {
        this.freight_name = freight_name;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getSku_list() {
        return sku_list;
    }

    public void setSku_list(String sku_list) {
        this.sku_list = sku_list;
    }

    public int getIs_sku() {
        return is_sku;
    }

    public void setIs_sku(int is_sku) {
        this.is_sku = is_sku;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public long getFreight_base_price() {
        return freight_base_price;
    }

    public void setFreight_base_price(long freight_base_price) {
        this.freight_base_price = freight_base_price;
    }

    public long getFreight() {
        return freight;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public long getCommission() {
        return commission;
    }

    public void setCommission(long commission) {
        this.commission = commission;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getFreight_remark() {
        return freight_remark;
    }

    public void setFreight_remark(String freight_remark) {
        this.freight_remark = freight_remark;
    }

    /**
     * Declaring the protected Parcel constructor removes Java's implicit default constructor. This
     * one keeps new Good() available, including to subclasses such as BringGood.
     */
    public Good() {
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing Good and new SkuValue()
     * compiles only in a Good instance context, as in the Parcel constructor. Its four fields are
     * written and read directly there, bypassing the accessors.
     */
    public class SkuValue {
        private long k_id;
        private long v_id;
        private String k;
        private String v;

        public long getK_id() {
            return k_id;
        }

        public void setK_id(long k_id) {
            this.k_id = k_id;
        }

        public long getV_id() {
            return v_id;
        }

        public void setV_id(long v_id) {
            this.v_id = v_id;
        }

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        // Long fields use writeLong to match readLong in the constructor; writing one with
        // writeInt instead would shift every later read.
        parcel.writeLong(goods_id);
        parcel.writeLong(price);
        parcel.writeString(title);
        parcel.writeString(thumb);
        parcel.writeString(images);
        parcel.writeString(high_rate);
        parcel.writeString(freight_id);
        parcel.writeString(freight_name);
        parcel.writeLong(freight);
        parcel.writeLong(freight_base_price);
        parcel.writeString(freight_remark);
        // is_free_shipping is written after freight_remark, not in declaration order. The stream
        // order is what counts, and the reader follows it.
        parcel.writeInt(is_free_shipping);
        parcel.writeLong(oprice);
        parcel.writeInt(status);
        parcel.writeLong(true_sale_num);
        parcel.writeString(info);
        parcel.writeLong(stock);
        parcel.writeInt(is_sku);
        parcel.writeString(sku_list);
        parcel.writeString(sku_id);
        parcel.writeString(sku);
        parcel.writeLong(num);
        parcel.writeLong(commission);
        parcel.writeInt(is_collect);
        // SkuValue is not a type Parcel can write, so the count and each element's fields are
        // written one by one (-1 for a null list).
        if (sku_value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(sku_value.size());
            // Each element takes four slots: long, long, String, String. A two-element list is
            // written as 2 followed by eight values.
            for (SkuValue skuValue : sku_value) {
                parcel.writeLong(skuValue.k_id);
                parcel.writeLong(skuValue.v_id);
                parcel.writeString(skuValue.k);
                parcel.writeString(skuValue.v);
            }
        }
        // These fields sit after the variable-length SKU block, so the reader must consume exactly
        // count × 4 values before reading seckill_price.
        parcel.writeLong(seckill_price);
        parcel.writeLong(sprice);
        parcel.writeInt(state_type);
        parcel.writeLong(seckill_count);
        parcel.writeInt(progress);
        parcel.writeString(progress_str);
        parcel.writeInt(is_seckill);
        parcel.writeLong(seckillEndTime);
        parcel.writeInt(seckillGoodsState);
        parcel.writeLong(seckillStartTime);
        // writeList writes -1 for a null list; otherwise it writes the size followed by each
        // element with a type tag.
        parcel.writeList(serviceInfo);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a Good from a Parcel; newArray
     * serves typed-array reads.
     */
    public static final Parcelable.Creator<Good> CREATOR = new Parcelable.Creator<Good>() {
        @Override
        public Good createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which holds the read order.
            return new Good(parcel);
        }

        @Override
        public Good[] newArray(int i) {
            // Returns an array of i null slots.
            return new Good[i];
        }
    };

    // reads fields in the same order as writeToParcel writes them
    protected Good(Parcel parcel) {
        this.id = parcel.readString();
        this.goods_id = parcel.readLong();
        this.price = parcel.readLong();
        this.title = parcel.readString();
        this.thumb = parcel.readString();
        this.images = parcel.readString();
        this.high_rate = parcel.readString();
        this.freight_id = parcel.readString();
        this.freight_name = parcel.readString();
        this.freight = parcel.readLong();
        this.freight_base_price = parcel.readLong();
        this.freight_remark = parcel.readString();
        this.is_free_shipping = parcel.readInt();
        this.oprice = parcel.readLong();
        this.status = parcel.readInt();
        this.true_sale_num = parcel.readLong();
        this.info = parcel.readString();
        this.stock = parcel.readLong();
        this.is_sku = parcel.readInt();
        this.sku_list = parcel.readString();
        this.sku_id = parcel.readString();
        this.sku = parcel.readString();
        this.num = parcel.readLong();
        this.commission = parcel.readLong();
        this.is_collect = parcel.readInt();
        // The elements are read into a new list, field by field as written. A null list
        // written on the other side reads back as an empty list, so sku_value is never null after
        // unparceling.
        this.sku_value= new ArrayList<>();
        // The writer's -1 for a null list fails n < skuCount at once, so no element is read. A
        // count of 3 reads three groups of long, long, String, String.
        int skuCount = parcel.readInt();
        for (int n = 0; n < skuCount; n++) {
            // Compiles as this.new SkuValue() because SkuValue is an inner class of Good.
            SkuValue skuValue = new SkuValue();
            skuValue.k_id = parcel.readLong();
            skuValue.v_id = parcel.readLong();
            skuValue.k = parcel.readString();
            skuValue.v = parcel.readString();
            this.sku_value.add(skuValue);
        }
        this.seckill_price = parcel.readLong();
        this.sprice = parcel.readLong();
        this.state_type = parcel.readInt();
        this.seckill_count  = parcel.readLong();
        this.progress = parcel.readInt();
        this.progress_str = parcel.readString();
        this.is_seckill = parcel.readInt();
        this.seckillEndTime = parcel.readLong();
        this.seckillGoodsState = parcel.readInt();
        this.seckillStartTime = parcel.readLong();
        // readList fills a fresh list, and a -1 size written for a null list leaves it empty.
        this.serviceInfo = new ArrayList<>();
        // String elements need no app-specific class loader to be read back.
        parcel.readList(this.serviceInfo, String.class.getClassLoader());
    }

}
