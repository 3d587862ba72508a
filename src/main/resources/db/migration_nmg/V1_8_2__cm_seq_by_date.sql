-- CM_SEQ: one counter per sequence name and date, so the numbers of a date never start again
ALTER TABLE CM_SEQ MODIFY SEQ_DATE DATE NOT NULL;
ALTER TABLE CM_SEQ DROP PRIMARY KEY, ADD PRIMARY KEY (SEQ_NAME, SEQ_DATE);
