package ys.manufacture.framework.common.util;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;

import redis.clients.jedis.Jedis;

/**
 * 统一调用redis.<br>
 * <p>
 * 默认的redis set方法 都是 set key field 的格式, 这里都统一设置 field 值为空字符串
 * 每个参数依次是: hsets["字段名","字段值"],expires["字段名","保存秒数"],hdels["字段名"]<br>
 * hgets方法可以接收一个或2个参数 , 如果只有一个参数, 默认field为空字符串
 * <p>
 * 每个参数字段名不能重复, 否则会被覆盖.
 */
public class RedisUtils extends Jedis {

    private static final String BALANK = "";
    private static final StringRedisTemplate redisTemplate = SpringBeanUtil.getBean(StringRedisTemplate.class);

    /**
     * 保存 key 下 field 对应的 value
     *
     * @param key
     * @param field
     * @param value
     * @return
     */
    public static Long hsets(final String key, final String field, final String value) {
        RedisUtils.getRedisTemplate().boundHashOps(key).put(field, value);
        return 0L;
    }

    private static StringRedisTemplate getRedisTemplate() {
        return redisTemplate;
    }

    /**
     * 保存 type + BALANK 的默认类型
     *
     * @param key
     * @param value
     * @return
     */
    public static Long hsets(final String key, final String value) {
        return hsets(key, BALANK, value);
    }

    /**
     * 保存 key + value , 并设置key超时时间, 单位 秒
     *
     * @param key
     * @param value
     * @param seconds
     * @return
     */
    public static Long hsets(final String key, final String value, final int seconds) {
        Long result = hsets(key, value);
        expires(key, seconds);
        return result;
    }

    /**
     * 获取 field
     *
     * @param field
     * @return
     */
    public static String hgets(final String key, final String field) {
        BoundHashOperations<String, String, String> hashOps = getBoundHashOps(key);
        return hashOps.get(field);
    }

    public static String hgets(final String key) {
        return hgets(key, BALANK);
    }

    /**
     * 查看某个key是否存在， 存在返回true
     *
     * @param key
     * @return
     */
    public static boolean existss(final String key) {
        return RedisUtils.getRedisTemplate().hasKey(key);
    }

    /**
     * 删除字段 一次删除多个字段
     *
     * @param field
     * @return
     */
    public static Long hdels(final String key, final String... field) {
        return RedisUtils.getRedisTemplate().boundHashOps(key).delete(field);
    }

    public static Long hdels(final String key) {
        RedisUtils.getRedisTemplate().delete(key);
        return 0L;
    }

    /**
     * 统一设置Hash, 参数 每条记录的类型为对象中的 Field,字段 的内容为Value 的内容
     *
     * @param m 需要保存的内容组装为 Map<Filed , Value>
     * @return
     */
    public static String hmsets(final String key, @SuppressWarnings("rawtypes") final Map m) {
        RedisUtils.getRedisTemplate().boundHashOps(key).putAll(m);
        return BALANK;
    }

    /**
     * 设置key失效时间
     *
     * @param key
     * @param seconds 参数单位为秒 , 传入4个小时 - 4*60*60
     */
    public static void expires(final String key, final int seconds) {
        RedisUtils.getRedisTemplate().expire(key, seconds, TimeUnit.SECONDS);
    }

    /**
     * 设置key永久保存 , 并设置key超时时间, 单位 秒
     *
     * @param key
     * @param seconds
     */
    public static void upersist(final String key, final int seconds) {
        RedisUtils.getRedisTemplate().persist(key);
        expires(key, seconds);
    }

    /**
     * 获取key全部信息
     *
     * @param key
     * @return
     */
    public static Map<String, String> hgetAlls(final String key) {
        BoundHashOperations<String, String, String> hashOps = getBoundHashOps(key);
        return hashOps.entries();
    }

    /**
     * 获取key剩余超时时间， 单位为秒
     *
     * @param key
     * @return
     */
    public static Long getExpire(final String key) {
        return RedisUtils.getRedisTemplate().getExpire(key);
    }

    private static BoundHashOperations<String, String, String> getBoundHashOps(final String key) {
        BoundHashOperations<String, String, String> hashOps = RedisUtils.getRedisTemplate().boundHashOps(key);
        return hashOps;
    }

    // 有调用close的 都统一写close(jedis)
    public static void close(final Jedis jedis) {
        // NO NEED DO ANSTHING . CONNECTION IS DESTROYED AUTOMATIC.
    }

    public static void main(final String[] args) throws InterruptedException {
        RedisUtils.hsets("tmqq", "zqqqqq");
        RedisUtils.expires("tmqq", 120);
        Thread.sleep(20000);
        RedisUtils.hdels("tmqq");
    }
}
