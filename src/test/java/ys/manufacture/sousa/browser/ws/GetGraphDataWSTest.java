/*
 * Drives the graph STOMP handlers end to end over a WebSocket on the port the test server was
 * started on. Each test connects, subscribes to /topic/greetings and queues every reply frame as a
 * JSONObject. ask() sends a map built from key/value pairs to /app/<mapping> and takes the next
 * queued reply, so each request must be answered before the next one is sent. The first test
 * builds three devices with linked records and an efficiency summary, then checks the node, link,
 * legend and category counts for each query type. The second test reads the AI data of a device by
 * name.
 */
package ys.manufacture.sousa.browser.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import ys.manufacture.AppTestBase;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;

/**
 * The graph STOMP handlers over /ws: requests to /app/..., answers on /topic/greetings, built from the entity graph
 * of this machine's Neo4j (kgbLocal).
 */
public class GetGraphDataWSTest extends AppTestBase {

	/**
	 * Filled with the port of the embedded server.
	 */
	@LocalServerPort
	private int port;

	private StompSession session;

	/**
	 * Capacity 8: add() throws IllegalStateException once more than eight replies pile up unread.
	 */
	private final BlockingQueue<JSONObject> got = new ArrayBlockingQueue<JSONObject>(8);

	@Before
	public void connect() throws Exception {
		WebSocketStompClient client = new WebSocketStompClient(new StandardWebSocketClient());
		// The Jackson converter turns the Map sent by ask() into JSON and turns replies back into
		// Map, as getPayloadType asks.
		client.setMessageConverter(new MappingJackson2MessageConverter());
		session = client.connect("ws://127.0.0.1:" + port + "/ws", new StompSessionHandlerAdapter() {
		}).get(10, TimeUnit.SECONDS);
		session.subscribe("/topic/greetings", new StompFrameHandler() {
			public Type getPayloadType(StompHeaders headers) {
				return Map.class;
			}

			@SuppressWarnings("unchecked")
			public void handleFrame(StompHeaders headers, Object payload) {
				// Wrapped as a fastjson JSONObject so tests can read nested paths.
				got.add(new JSONObject((Map<String, Object>) payload));
			}
		});
		// The pause gives the subscription time to register before the first send; a reply
		// published earlier would have no listener.
		Thread.sleep(500);
	}

	@After
	public void disconnect() {
		session.disconnect();
	}

	private JSONObject ask(String mapping, Object... kv) throws InterruptedException {
		Map<String, Object> in = new HashMap<String, Object>();
		// kv alternates String key and value; an odd length throws ArrayIndexOutOfBoundsException
		// at kv[i + 1].
		for (int i = 0; i < kv.length; i += 2) {
			in.put((String) kv[i], kv[i + 1]);
		}
		session.send("/app/" + mapping, in);
		// Waits up to 20 seconds; a null means no reply, and the failure message names the mapping
		// and the request.
		JSONObject out = got.poll(20, TimeUnit.SECONDS);
		assertNotNull(mapping + in, out);
		return out;
	}

	/**
	 * Linear search on the name field; if no node matches, fails with the whole array in the
	 * message.
	 */
	private static JSONObject node(JSONArray data, String name) {
		for (int i = 0; i < data.size(); i++) {
			if (name.equals(data.getJSONObject(i).getString("name"))) {
				return data.getJSONObject(i);
			}
		}
		throw new AssertionError(name + " not in " + data);
	}

	private static long id(String title) {
		// Returns the Neo4j internal id of the first node with this title, used as a request id
		// and to check link sources.
		return Neo4jTryGraph.query("MATCH (n {title:$t}) RETURN id(n)", "t", title).get(0).get(0).asLong();
	}

	@Test
	public void graphDataOfEachQueryType() throws Exception {
		// 高卷5# has two linked records, 高包5# one and 硬卷5# two, one of them 甲班 via 其他; the summary
		// node is linked to nothing and shares only the location A区 with 高卷5#.
		Neo4jTryGraph.reset("CREATE (a:`设备基础信息` {title:'高卷5#', `pk$_设备名称`:'高卷5#', `设备位置`:'A区', number:'7', `pk$_id`:'1'})"
				+ " CREATE (b:`设备基础信息` {title:'高包5#', `pk$_设备名称`:'高包5#', `设备位置`:'B区'})"
				+ " CREATE (c:`设备基础信息` {title:'硬卷5#', `pk$_设备名称`:'硬卷5#', `设备位置`:'C区'})"
				+ " CREATE (a)-[:`设备点检`]->(:`设备点检` {title:'点检1'}), (a)-[:`设备维修`]->(:`设备维修` {title:'维修1'}),"
				+ " (b)-[:`产量`]->(:`产量` {title:'产量1'}), (c)-[:`设备周效率`]->(:`设备效率周汇总` {title:'周1'}),"
				+ " (c)-[:`其他`]->(:`班组` {title:'甲班'})"
				+ " CREATE (:`设备效率月汇总` {title:'A区效率', `pk$_设备位置`:'A区', `本期效率`:0.8, `上期效率`:0.7})");

		// type 0: the two fixed devices
		JSONObject out = ask("ws_GetGraphDataWS_getGraphData", "type", 0);
		// Type 0 returns 高卷5# and 高包5# plus their three records, so 2 + 3 = 5 nodes and 3 links.
		JSONArray data = out.getJSONObject("series").getJSONArray("data");
		assertEquals(5, data.size());
		assertEquals(3, out.getJSONObject("series").getJSONArray("links").size());
		// A node's name joins its title and its number with a colon.
		JSONObject a = node(data, "高卷5#:7");
		assertEquals("设备基础信息", a.getString("category"));
		// equ_eff comes from the summary whose pk$_设备位置 equals the device's 设备位置 A区: bqxl carries
		// its 本期效率 0.8 and sbwz the location.
		assertEquals(0.8, a.getJSONObject("equ_eff").getDoubleValue("bqxl"), 0);
		assertEquals("A区", a.getJSONObject("equ_eff").getString("sbwz"));
		assertEquals(4, out.getJSONObject("legend").getJSONArray("ndata").size());
		assertEquals(4, out.getJSONObject("series").getJSONArray("categories").size());
		// title and pk$_id are left out, pk$_ dropped from the shown names
		assertEquals(3, a.getJSONArray("infos").size());
		assertTrue(a.getJSONArray("infos").toJSONString().contains("\"设备名称\""));

		// type 2: by device name
		out = ask("ws_GetGraphDataWS_getGraphData", "type", 2, "sbmc", "硬卷5#");
		// Type 2 for 硬卷5# returns the device and its two linked nodes (3), with 2 links.
		assertEquals(3, out.getJSONObject("series").getJSONArray("data").size());
		assertEquals(2, out.getJSONObject("series").getJSONArray("links").size());

		// type 3: around one node
		out = ask("ws_GetGraphDataWS_getGraphData", "type", 3, "id", id("点检1"));
		// Type 3 around 点检1 returns it and 高卷5# (2 nodes); the single link has the device id as a
		// string for its source and the relation type as its label.
		assertEquals(2, out.getJSONObject("series").getJSONArray("data").size());
		JSONObject link = out.getJSONObject("series").getJSONArray("links").getJSONObject(0);
		assertEquals(String.valueOf(id("高卷5#")), link.getString("source"));
		assertEquals("设备点检", link.getJSONObject("label").getJSONObject("normal").getString("formatter"));

		// any other type: every listed relation, both ways
		out = ask("ws_GetGraphDataWS_getGraphData", "type", 1);
		// The eight links are the 点检, 维修, 产量 and 周效率 relations, each counted once per direction;
		// their ends are three devices and four records, so 7 nodes, and 甲班 is left out.
		assertEquals(7, out.getJSONObject("series").getJSONArray("data").size());
		assertEquals(8, out.getJSONObject("series").getJSONArray("links").size());

		// the links around one node
		out = ask("ws_GetGraphDataWSOfWLH_getGraphData", "id", id("高卷5#"));
		List<Object> links = out.getJSONArray("links");
		assertEquals(2, links.size());
	}

	@Test
	public void aiDataOfADeviceShowsItsShortName() throws Exception {
		JSONObject rmd = ask("ws_GetGraphDataWS_getAIData", "sbmc", "高卷5#_A").getJSONObject("ai_rmd");
		// The name sent as 高卷5#_A comes back without the part from the underscore on.
		assertEquals("高卷5#", rmd.getString("sbmc"));
		assertEquals("内衬纸输送", rmd.getString("casus"));
		assertEquals("75.44%", rmd.getString("sbxl"));
		assertEquals(5, rmd.getJSONArray("fault").size());
		// without a name, the default device
		rmd = ask("ws_GetGraphDataWS_getAIData", "sbmc", "").getJSONObject("ai_rmd");
		assertEquals("高卷6#", rmd.getString("sbmc"));
	}
}
