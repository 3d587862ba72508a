#!/usr/bin/env bash
# Installs (if missing) and starts InfluxDB 1.6 (127.0.0.1:8086, Debian's influxdb) and Kafka 3.9.1
# in KRaft mode (127.0.0.1:19092, jars from Maven Central by .ci/kafka/pom.xml). Safe to run again:
# it only starts what is not listening, and waits until both answer.
set -euo pipefail
cd "$(dirname "$0")"
KAFKA_HOME=${KAFKA_HOME:-/var/lib/cms-kafka}

listening() { ss -ltn "( sport = :$1 )" | grep -q LISTEN; }

# InfluxDB: auth off, HTTP on loopback only
if ! listening 8086; then
  if [ ! -x /usr/bin/influxd ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq influxdb >/dev/null
  fi
  INFLUXDB_HTTP_BIND_ADDRESS=127.0.0.1:8086 INFLUXDB_BIND_ADDRESS=127.0.0.1:8088 \
    start-stop-daemon --start --oknodo --background --chuid influxdb --output /var/log/influxdb/cms.log \
    --exec /usr/bin/influxd -- -config /etc/influxdb/influxdb.conf
fi

# Kafka: one node that is broker and controller, an empty log folder on every start
if ! listening 19092; then
  command -v java >/dev/null || { apt-get update -qq; DEBIAN_FRONTEND=noninteractive apt-get install -y -qq openjdk-17-jre-headless >/dev/null; }
  if [ ! -f "$KAFKA_HOME/lib/kafka_2.13-3.9.1.jar" ]; then
    mvn -q -B -f kafka/pom.xml dependency:copy-dependencies -DoutputDirectory="$KAFKA_HOME/lib"
  fi
  rm -rf "$KAFKA_HOME/data"
  mkdir -p "$KAFKA_HOME/data"
  cat > "$KAFKA_HOME/server.properties" <<EOF
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@127.0.0.1:19093
listeners=PLAINTEXT://127.0.0.1:19092,CONTROLLER://127.0.0.1:19093
advertised.listeners=PLAINTEXT://127.0.0.1:19092
controller.listener.names=CONTROLLER
inter.broker.listener.name=PLAINTEXT
listener.security.protocol.map=CONTROLLER:PLAINTEXT,PLAINTEXT:PLAINTEXT
log.dirs=$KAFKA_HOME/data
num.partitions=1
auto.create.topics.enable=true
offsets.topic.replication.factor=1
offsets.topic.num.partitions=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
EOF
  cat > "$KAFKA_HOME/log4j.properties" <<'EOF'
log4j.rootLogger=INFO, stdout
log4j.appender.stdout=org.apache.log4j.ConsoleAppender
log4j.appender.stdout.layout=org.apache.log4j.PatternLayout
log4j.appender.stdout.layout.ConversionPattern=[%d] %p %m (%c)%n
EOF
  java -cp "$KAFKA_HOME/lib/*" -Dlog4j.configuration="file:$KAFKA_HOME/log4j.properties" kafka.tools.StorageTool \
    format -t cmsKafkaClusterId0001A -c "$KAFKA_HOME/server.properties" >/dev/null
  nohup java -Xmx512m -cp "$KAFKA_HOME/lib/*" -Dlog4j.configuration="file:$KAFKA_HOME/log4j.properties" \
    kafka.Kafka "$KAFKA_HOME/server.properties" >"$KAFKA_HOME/kafka.log" 2>&1 </dev/null &
  for i in $(seq 60); do grep -q 'Kafka Server started' "$KAFKA_HOME/kafka.log" && break; sleep 0.5; done
fi

for i in $(seq 60); do curl -sf http://127.0.0.1:8086/ping >/dev/null && break; sleep 0.5; done
curl -sf http://127.0.0.1:8086/ping >/dev/null || { echo "InfluxDB did not start" >&2; exit 1; }
listening 19092 || { echo "Kafka did not start" >&2; exit 1; }
