CREATE TABLE IF NOT EXISTS customer (
    customernum VARCHAR(32) NOT NULL PRIMARY KEY,
    fansorginfonum VARCHAR(32),
    fansorginfoname VARCHAR(128),
    weiboid VARCHAR(64),
    weibonum VARCHAR(64),
    weiboname VARCHAR(128),
    customerstatus VARCHAR(2),
    specialflag VARCHAR(2),
    memo VARCHAR(255),
    createtime DATETIME,
    createuser VARCHAR(32),
    sessionid VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fans_org_info (
    fansorginfonum VARCHAR(32) NOT NULL PRIMARY KEY,
    fansorginfoname VARCHAR(128),
    fansorginfotdesc VARCHAR(255),
    fansorginfostate VARCHAR(2),
    createtime DATETIME,
    createuser VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS product_info (
    productnum VARCHAR(32) NOT NULL PRIMARY KEY,
    productname VARCHAR(128),
    price BIGINT,
    productdesc VARCHAR(255),
    producttype VARCHAR(2),
    productstate VARCHAR(2),
    createtime DATETIME,
    createuser VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS add_money_info (
    addmoneyinfopk VARCHAR(32) NOT NULL PRIMARY KEY,
    customernum VARCHAR(32),
    transactionid VARCHAR(64),
    addmountval DECIMAL(12, 2),
    beannum BIGINT,
    createtime DATETIME,
    createuser VARCHAR(32),
    addmoneydesc VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS spend_bean_info (
    spendbeaninfopk VARCHAR(32) NOT NULL PRIMARY KEY,
    customernum VARCHAR(32),
    transactionid VARCHAR(64),
    spendbeannum BIGINT,
    spenddesc VARCHAR(255),
    spendtime DATETIME,
    createuser VARCHAR(32),
    productnum VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS user_oder_info (
    useroderinfopk VARCHAR(32) NOT NULL PRIMARY KEY,
    productnum VARCHAR(32),
    customernum VARCHAR(32),
    transactionid VARCHAR(64),
    weiboid VARCHAR(64),
    weibosmallnumid VARCHAR(64),
    deadlinetime DATETIME,
    status VARCHAR(2),
    createtime DATETIME,
    createuser VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS users_small_num (
    smallnumpk VARCHAR(32) NOT NULL PRIMARY KEY,
    customernum VARCHAR(32),
    usepwd VARCHAR(128),
    weibosmallnumid VARCHAR(64),
    smallweibonum VARCHAR(64),
    smallweiboname VARCHAR(128),
    cookieid VARCHAR(64),
    smallnumstatus VARCHAR(2),
    customergroupnum VARCHAR(32),
    createtime DATETIME,
    createuser VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS customer_group_info (
    customergroupnum VARCHAR(32) NOT NULL PRIMARY KEY,
    customernum VARCHAR(32),
    customergroupname VARCHAR(128),
    createtime DATETIME,
    createuser VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS phone2weibo (
    phone2weibopk VARCHAR(32) NOT NULL PRIMARY KEY,
    customernum VARCHAR(32),
    telphone VARCHAR(32),
    customername VARCHAR(128),
    weibonum VARCHAR(64),
    createtime DATETIME,
    createuser VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS server_setting_info (
    settingid VARCHAR(32) NOT NULL PRIMARY KEY,
    content TEXT
) DEFAULT CHARSET = utf8mb4;
