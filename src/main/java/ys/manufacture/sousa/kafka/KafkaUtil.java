/*
 * Static Kafka helpers that build client properties from configuration, send single records, and
 * poll topics once. Every send builds its own producer and closes it before returning. poll(props,
 * topics) likewise creates and closes its own consumer. getConsumer instead returns an open,
 * subscribed consumer that the caller owns. The String-only overloads use newProperties, so they
 * always use the configured String serializers and deserializers.
 */
package ys.manufacture.sousa.kafka;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.springframework.stereotype.Service;

import ys.manufacture.framework.common.util.CfgTool;

@Service
public class KafkaUtil {

    /**
     * 初始化Kafka配置属性
     * @return 返回Kafka配置属性
     */
    public static Properties newProperties(){
        // Each setting is read from config key "kafka." plus the Kafka name and falls back to the
        // literal shown; acks and retries are fixed and cannot be configured.
        Properties props = new Properties();
        props.put("bootstrap.servers", CfgTool.getStringPropertiesWithDefault("kafka.bootstrap.servers","203.0.113.10:50011"));
        props.put("group.id", CfgTool.getStringPropertiesWithDefault("kafka.group.id","test"));
        // With auto-commit on, polled offsets are committed on the interval set below, 1000 ms by
        // default, not by the caller.
        props.put("enable.auto.commit", CfgTool.getStringPropertiesWithDefault("kafka.enable.auto.commit","true"));
        props.put("auto.commit.interval.ms", CfgTool.getStringPropertiesWithDefault("kafka.auto.commit.interval.ms","1000"));
        props.put("key.serializer", CfgTool.getStringPropertiesWithDefault("kafka.key.serializer","org.apache.kafka.common.serialization.StringSerializer"));
        props.put("value.serializer", CfgTool.getStringPropertiesWithDefault("kafka.value.serializer","org.apache.kafka.common.serialization.StringSerializer"));
        props.put("key.deserializer", CfgTool.getStringPropertiesWithDefault("kafka.key.deserializer","org.apache.kafka.common.serialization.StringDeserializer"));
        props.put("value.deserializer", CfgTool.getStringPropertiesWithDefault("kafka.value.deserializer","org.apache.kafka.common.serialization.StringDeserializer"));

        // The broker acknowledges a write only after all in-sync replicas have it, and with zero
        // retries a failed send is not resent.
        props.put("acks", "all");
        props.put("retries", 0);
        return props;
    }

    /**
     * 发送数据到Kafka
     * @param props
     * @param record
     * @param <K> 键类型
     * @param <V> 值类型
     */
    public static <K,V> void send(Properties props,ProducerRecord<K,V> record){
        // A new producer is built on every call; close() waits for the buffered record to be sent,
        // so the record leaves before this method returns.
        Producer<K,V> producer = new KafkaProducer<>(props);
        try {
            producer.send(record);
        } finally {
            producer.close();
        }
    }

    /**
     * 发送数据到Kafka
     * @param props Kafka配置属性
     * @param topic 数据的Topic
     * @param key 键
     * @param value 值
     * @param <K> 键类型
     * @param <V> 值类型
     */
    public static <K,V> void send(Properties props,String topic,K key,V value){
        send(props,new ProducerRecord<>(topic,key,value));
    }

    public static <V> void send(Properties props,String topic,V value){
        // The record has no key, so the producer chooses the partition.
        send(props,new ProducerRecord<>(topic,value));
    }

    public static void send(String topic,Object value){
        // Uses the default properties, whose serializers are for String, which is why the value
        // goes through String.valueOf; a null value is sent as the text "null".
        send(newProperties(),new ProducerRecord<>(topic,String.valueOf(value)));
    }

    /**
     * 从Kafka消费数据
     * @param props Kafka配置属性
     * @param topics 数据的Topic
     * @param <K> 键类型
     * @param <V> 值类型
     * @return
     */
    public static <K,V>  ConsumerRecords<K, V> poll(Properties props,Collection<String> topics){
        // A one-shot consumer: closing it leaves the group at once, so the next one need not wait.
        KafkaConsumer<K,V> consumer = new KafkaConsumer<K,V>(props);
        try {
            return poll(consumer,topics);
        } finally {
            consumer.close();
        }
    }

    /**
     * subscribe replaces any earlier subscription, so a consumer reused here ends up following
     * only the given topics.
     */
    public static <K,V>  ConsumerRecords<K,V> poll(KafkaConsumer<K,V> consumer,Collection<String> topics){
        ConsumerRecords<K, V> records;
        consumer.subscribe(topics);
        // Waits at most 100 ms and may return an empty set when nothing has arrived yet.
        records = consumer.poll(100);//timeout一定要有
        return records;
    }

    public static ConsumerRecords<String, String> poll(Properties props,String topic){
        // Wraps the single topic in a one-element list for the collection overload.
        return poll(props,Arrays.asList(topic));
    }

    public static KafkaConsumer<String,String> getConsumer(String topic){
        // Built from the default properties and already subscribed; the caller must poll it and
        // close it.
        KafkaConsumer<String,String> consumer = new KafkaConsumer<String,String>(newProperties());
        consumer.subscribe(Arrays.asList(topic));
        return consumer;
    }

    public static ConsumerRecords<String, String> poll(String topic){
        return poll(newProperties(),topic);
    }

    /**
     * Demo: it subscribes to "hello", sends "1321", waits 5 s, polls once and prints each record's
     * offset, key and value.
     */
    public static void main(String[] args) throws InterruptedException {
        String topic="hello";
        KafkaConsumer<String,String> consumer = new KafkaConsumer<String,String>(newProperties());
        consumer.subscribe(Arrays.asList(topic));
        send(topic,"1321");
        Thread.sleep(5000l);
        ConsumerRecords<String, String> records = consumer.poll(100);
        for (Iterator iterator = records.iterator(); iterator.hasNext(); ) {
            ConsumerRecord<String,String> record = (ConsumerRecord<String,String>)iterator.next();
            System.out.printf("offset = %d, key = %s, value = %s%n", record.offset(), record.key(), record.value());
        }
    }
}
