package ys.manufacture.sousa.kafka;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.junit.Test;

/**
 * Two records sent to the broker of .ci/influx-kafka.sh (kafka.bootstrap.servers) and polled back.
 */
public class KafkaUtilTest {

    @Test
    public void polledRecordsAreThoseSent() {
        String topic = "cms_try_" + System.currentTimeMillis();
        List<String> got = new ArrayList<String>();
        KafkaConsumer<String, String> consumer = KafkaUtil.getConsumer(topic);
        try {
            long end = System.currentTimeMillis() + 30000;
            // the group starts at the end of the topic, so join it before sending
            while (consumer.assignment().isEmpty() && System.currentTimeMillis() < end) {
                KafkaUtil.poll(consumer, Collections.singletonList(topic));
            }
            KafkaUtil.send(topic, "furnace 801.5");
            KafkaUtil.send(topic, "furnace 802.5");
            while (got.size() < 2 && System.currentTimeMillis() < end) {
                for (ConsumerRecord<String, String> record : KafkaUtil.poll(consumer, Collections.singletonList(topic))) {
                    got.add(record.value());
                }
            }
        } finally {
            consumer.close();
        }
        assertEquals("[furnace 801.5, furnace 802.5]", got.toString());
    }

    @Test(timeout = 60000)
    public void eachOneShotPollReturnsItsRecords() {
        String topic = "cms_once_" + System.currentTimeMillis();
        KafkaUtil.send(topic, "furnace 800.5");
        // the group starts at the end of the topic and keeps that place when the consumer closes
        KafkaUtil.poll(topic);
        KafkaUtil.send(topic, "furnace 803.5");
        List<String> got = new ArrayList<String>();
        for (ConsumerRecord<String, String> record : KafkaUtil.poll(topic)) {
            got.add(record.value());
        }
        assertEquals("[furnace 803.5]", got.toString());
    }
}
