-- Neo4j 3.5 of this machine (.ci/neo4j.sh: bolt 127.0.0.1:7687, HTTP 127.0.0.1:7474, auth off, so the empty password
-- is stored as ''): kgbLocal and kgbLogic are the defaults of neo4j.entity.source / neo4j.logic.source (bolt, and the
-- Neo4j JDBC driver's URL form for neo4j.connect.mode=JDBC); kgbHttp is its HTTP endpoint for the HTTP executor
-- (sousa.neo4j.executor, whose Neo4jSource reads the source named by neo4j.entity.source).

INSERT INTO DT_SOURCE (SOC_NAME, SOC_BK_DESC, SOC_TYPE, PROTOCOL_TYPE, SOC_IP, SOC_PORT, REMOTE_UNAME, REMOTE_PASSWD,
    KEY_REMOTE_PASSWD, ENCODING_TYPE, JDBC_DRV, JDBC_URL, BK_TIMEOUT, RCD_STATE) VALUES
('kgbLocal', 'entity graph on Neo4j', 'neo4j', 1, '127.0.0.1', 7687, 'neo4j', '', '', 'UTF-8',
    'org.neo4j.jdbc.bolt.BoltDriver', 'jdbc:neo4j:bolt://127.0.0.1:7687', 30000, 1),
('kgbLogic', 'logic (model) graph on Neo4j', 'neo4j', 1, '127.0.0.1', 7687, 'neo4j', '', '', 'UTF-8',
    'org.neo4j.jdbc.bolt.BoltDriver', 'jdbc:neo4j:bolt://127.0.0.1:7687', 30000, 1),
('kgbHttp', 'Neo4j HTTP endpoint', 'neo4j', 14, '127.0.0.1', 7474, 'neo4j', '', '', 'UTF-8',
    NULL, 'http://127.0.0.1:7474', 30000, 1);

-- SA_SEARCH_HOST: search hot keys of sousa.browser (SaSearchHostInfo); its DAO also writes the lower-case name
CREATE TABLE IF NOT EXISTS SA_SEARCH_HOST (
    HOST_NO VARCHAR(64) NOT NULL,
    HOST_NUM BIGINT,
    HOST_TYPE INT,
    HOST_NODE_NAME VARCHAR(128),
    PINYIN_KEY VARCHAR(255),
    SEARCH_KEY VARCHAR(255),
    KEY_LABEL VARCHAR(128),
    LAST_TIME DATETIME,
    PRIMARY KEY (HOST_NO)
);

CREATE VIEW sa_search_host AS SELECT * FROM SA_SEARCH_HOST;
