-- Given SQL of the DAOs names these tables in lower case, and MariaDB here compares table names
-- case-sensitively (lower_case_table_names=0): each lower-case name is a plain view of its table.

CREATE VIEW rs_opt AS SELECT * FROM RS_OPT;
CREATE VIEW rs_res AS SELECT * FROM RS_RES;
CREATE VIEW sv_srv_auth AS SELECT * FROM SV_SRV_AUTH;
CREATE VIEW us_dept_role AS SELECT * FROM US_DEPT_ROLE;
CREATE VIEW us_role AS SELECT * FROM US_ROLE;
CREATE VIEW us_role_col_priv AS SELECT * FROM US_ROLE_COL_PRIV;
CREATE VIEW us_role_opt_priv AS SELECT * FROM US_ROLE_OPT_PRIV;
CREATE VIEW us_role_rs_priv AS SELECT * FROM US_ROLE_RS_PRIV;
CREATE VIEW us_role_soc_priv AS SELECT * FROM US_ROLE_SOC_PRIV;
CREATE VIEW us_role_sql_priv AS SELECT * FROM US_ROLE_SQL_PRIV;
CREATE VIEW us_user_col_priv AS SELECT * FROM US_USER_COL_PRIV;
CREATE VIEW us_user_opt_priv AS SELECT * FROM US_USER_OPT_PRIV;
CREATE VIEW us_user_role AS SELECT * FROM US_USER_ROLE;
CREATE VIEW us_user_rs_priv AS SELECT * FROM US_USER_RS_PRIV;
CREATE VIEW us_user_soc_priv AS SELECT * FROM US_USER_SOC_PRIV;
CREATE VIEW us_user_sql_priv AS SELECT * FROM US_USER_SQL_PRIV;
CREATE VIEW us_user_term AS SELECT * FROM US_USER_TERM;
CREATE VIEW wk_deal_detail AS SELECT * FROM WK_DEAL_DETAIL;
CREATE VIEW wk_deal_state AS SELECT * FROM WK_DEAL_STATE;
