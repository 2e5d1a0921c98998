package com.talratra.guang.adcore.ad.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** Position config as the server sends it (JSON): the rules the waterfall, bidding and show caps read. */
public class PositionConfigBeanTest {

    private static final String CONFIG = "{\"adPositionType\":6,\"bidStrategyType\":1,\"autoStrategyType\":0,"
            + "\"vAdPosId\":\"v1\",\"adConfig\":[{\"adId\":\"a1\",\"adPlatform\":\"P1\",\"thirdEcpm\":12.5,\"priorityS\":2},"
            + "{\"adId\":\"a2\",\"adPlatform\":\"P2\",\"maxShowCount\":3,\"adPositionID\":\"pos\"}],"
            + "\"bidConfigs\":[{\"adId\":\"b1\",\"adPlatform\":\"P1\"}]}";

    @Test
    public void serverJsonGivesWaterfallBidAndCapRules() {
        PositionConfigBean bean = JSON.parseObject(CONFIG, PositionConfigBean.class);

        assertEquals(6, bean.getAdPositionType());
        assertEquals("v1", bean.getVAdPosId());
        assertTrue(bean.isBidStrategy());
        assertFalse(bean.isAutoStrategy());
        assertFalse(bean.isEmpty());
        assertEquals(1, bean.getBidConfigs().size());
        // no limit sent: no eCPM limit applies
        assertEquals(Integer.MAX_VALUE, bean.getEcpmLimit());

        PositionConfigBean.PositionConfigItem priced = bean.getAdConfig().get(0);
        assertEquals(12.5, priced.getEcpmPrice(), 0.0);
        assertEquals(2, priced.getPriorityS());
        // uncapped items have no show-count key
        assertNull(priced.getRecordShowCountKey());

        PositionConfigBean.PositionConfigItem capped = bean.getAdConfig().get(1);
        assertEquals(0.0, capped.getEcpmPrice(), 0.0);
        assertEquals("pos_a2", capped.getRecordShowCountKey());
    }

    @Test
    public void configWithoutItemsIsEmpty() {
        assertTrue(new PositionConfigBean().isEmpty());
    }
}
