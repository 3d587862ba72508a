#!/usr/bin/env bash
# Installs (if missing) and starts Neo4j 3.5.35 (bolt 127.0.0.1:7687, HTTP 127.0.0.1:7474, auth off): jars from
# Maven Central by .ci/neo4j/pom.xml into $NEO4J_HOME/lib, the launcher .ci/neo4j/CmsNeo4j.java compiled into
# $NEO4J_HOME/classes, and $NEO4J_HOME/bin/neo4j (start|stop|import), the script the program's batch import
# calls through neo4j.root.path. The store persists in $NEO4J_HOME/data/databases/graph.db. Safe to run again:
# it only starts Neo4j when it is not listening, and waits until it answers.
set -euo pipefail
cd "$(dirname "$0")"
NEO4J_HOME=${NEO4J_HOME:-/var/lib/cms-neo4j}

if [ ! -f "$NEO4J_HOME/lib/neo4j-server-3.5.35.jar" ]; then
  command -v javac >/dev/null || { apt-get update -qq; DEBIAN_FRONTEND=noninteractive apt-get install -y -qq openjdk-17-jdk-headless >/dev/null; }
  mvn -q -B -f neo4j/pom.xml dependency:copy-dependencies -DoutputDirectory="$NEO4J_HOME/lib"
fi
mkdir -p "$NEO4J_HOME"/{bin,conf,classes,data,import,logs,run}
if [ ! -f "$NEO4J_HOME/classes/CmsNeo4j.class" ] || [ neo4j/CmsNeo4j.java -nt "$NEO4J_HOME/classes/CmsNeo4j.class" ]; then
  javac -nowarn -cp "$NEO4J_HOME/lib/*" -d "$NEO4J_HOME/classes" neo4j/CmsNeo4j.java
fi

cat > "$NEO4J_HOME/conf/neo4j.conf" <<'EOF'
dbms.directories.data=data
dbms.directories.import=import
dbms.directories.logs=logs
dbms.connector.bolt.enabled=true
dbms.connector.bolt.listen_address=127.0.0.1:7687
dbms.connector.http.enabled=true
dbms.connector.http.listen_address=127.0.0.1:7474
dbms.connector.https.enabled=false
dbms.security.auth_enabled=false
dbms.security.allow_csv_import_from_file_urls=true
dbms.memory.pagecache.size=64m
dbms.udc.enabled=false
EOF

cat > "$NEO4J_HOME/bin/neo4j" <<'EOF'
#!/usr/bin/env bash
# neo4j start|stop|import STORE NODES RELS (written by .ci/neo4j.sh)
set -euo pipefail
HOME_DIR="$(cd "$(dirname "$0")/.." && pwd)"
PID_FILE="$HOME_DIR/run/neo4j.pid"
JAVA_OPTS="-Xmx512m --add-opens=java.base/java.lang=ALL-UNNAMED --add-opens=java.base/java.nio=ALL-UNNAMED --add-opens=java.base/sun.nio.ch=ALL-UNNAMED --add-opens=java.base/java.util=ALL-UNNAMED --add-opens=java.base/java.io=ALL-UNNAMED"
CP="$HOME_DIR/classes:$HOME_DIR/lib/*"
listening() { ss -ltn "( sport = :7687 )" | grep -q LISTEN; }
running() { [ -f "$PID_FILE" ] && kill -0 "$(cat "$PID_FILE")" 2>/dev/null; }
case "${1:-}" in
  start)
    if ! listening && ! running; then
      : > "$HOME_DIR/logs/console.log"
      nohup setsid java $JAVA_OPTS -cp "$CP" CmsNeo4j server "$HOME_DIR" >"$HOME_DIR/logs/console.log" 2>&1 </dev/null &
      echo $! > "$PID_FILE"
    fi
    for i in $(seq 120); do
      listening && curl -sf http://127.0.0.1:7474/ >/dev/null && exit 0
      running || break
      sleep 0.5
    done
    echo "Neo4j did not start, see $HOME_DIR/logs/console.log" >&2; exit 1 ;;
  stop)
    if running; then
      kill "$(cat "$PID_FILE")"
      for i in $(seq 120); do running || break; sleep 0.5; done
    fi
    rm -f "$PID_FILE" ;;
  import)
    shift
    cd "$HOME_DIR/import"
    exec java $JAVA_OPTS -cp "$CP" CmsNeo4j import "$@" ;;
  *) echo "usage: neo4j start|stop|import STORE NODES RELS" >&2; exit 2 ;;
esac
EOF
chmod +x "$NEO4J_HOME/bin/neo4j"

"$NEO4J_HOME/bin/neo4j" start
