/*
 * Carries a pick of goods back to the caller as a Serializable extra: one big type's code and name
 * plus a list of small types. The list starts empty rather than null, so getSmallTypes().add works
 * on a new bean, and the list returned is the live one. SmallType's fields are final, fixed at
 * construction.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The goods chosen: one big type and some of its small types.
 */
public class SelectGoodsBean implements Serializable {
    private String goodsTypeName;
    private String goodsTypeCode;
    private List<SmallType> smallTypes = new ArrayList<>();

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public List<SmallType> getSmallTypes() {
        return smallTypes;
    }

    public static class SmallType implements Serializable {
        private final String smallTypeName;
        private final String smallTypeCode;

        public SmallType(String smallTypeName, String smallTypeCode) {
            this.smallTypeName = smallTypeName;
            this.smallTypeCode = smallTypeCode;
        }

        public String getSmallTypeName() {
            return smallTypeName;
        }

        public String getSmallTypeCode() {
            return smallTypeCode;
        }
    }
}
