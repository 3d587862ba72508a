-- SaNodeInfo also keeps the uncompressed texts in the fields org_where_text, org_node_fxs and org_node_columns,
-- which the data layer writes and reads like its other fields

ALTER TABLE SA_NODE ADD COLUMN ORG_WHERE_TEXT TEXT, ADD COLUMN ORG_NODE_FXS TEXT, ADD COLUMN ORG_NODE_COLUMNS MEDIUMTEXT;
CREATE OR REPLACE VIEW sa_node AS SELECT * FROM SA_NODE;
