-- Given SQL of the sousa.intelligent DAOs names these tables in lower case, and MariaDB here compares table names
-- case-sensitively (lower_case_table_names=0): each lower-case name is a plain view of its table.

CREATE VIEW bi_board_design AS SELECT * FROM BI_BOARD_DESIGN;
CREATE VIEW bi_board_model AS SELECT * FROM BI_BOARD_MODEL;
CREATE VIEW bi_brain_instance AS SELECT * FROM BI_BRAIN_INSTANCE;
CREATE VIEW bi_rep_cate AS SELECT * FROM BI_REP_CATE;
CREATE VIEW bi_rep_crtreq AS SELECT * FROM BI_REP_CRTREQ;
CREATE VIEW bi_rep_example AS SELECT * FROM BI_REP_EXAMPLE;
CREATE VIEW bi_rep_instance AS SELECT * FROM BI_REP_INSTANCE;
CREATE VIEW bi_rep_pushdetail AS SELECT * FROM BI_REP_PUSHDETAIL;
CREATE VIEW bi_rep_type AS SELECT * FROM BI_REP_TYPE;
CREATE VIEW bi_rep_type_prop AS SELECT * FROM BI_REP_TYPE_PROP;
CREATE VIEW bi_style AS SELECT * FROM BI_STYLE;
CREATE VIEW bi_widget AS SELECT * FROM BI_WIDGET;
CREATE VIEW sa_business_detail AS SELECT * FROM SA_BUSINESS_DETAIL;
CREATE VIEW sa_business AS SELECT * FROM SA_BUSINESS;
CREATE VIEW sa_business_model AS SELECT * FROM SA_BUSINESS_MODEL;
CREATE VIEW sa_factor_configuration AS SELECT * FROM SA_FACTOR_CONFIGURATION;
CREATE VIEW sa_factor_definition AS SELECT * FROM SA_FACTOR_DEFINITION;
CREATE VIEW sa_learn_definition AS SELECT * FROM SA_LEARN_DEFINITION;
CREATE VIEW sa_model_definition AS SELECT * FROM SA_MODEL_DEFINITION;
CREATE VIEW sa_model_factor AS SELECT * FROM SA_MODEL_FACTOR;
CREATE VIEW sa_scenario_factor AS SELECT * FROM SA_SCENARIO_FACTOR;
CREATE VIEW sa_scene_configuration AS SELECT * FROM SA_SCENE_CONFIGURATION;
CREATE VIEW sa_train_version AS SELECT * FROM SA_TRAIN_VERSION;
