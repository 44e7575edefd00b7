-- run once as MariaDB's root: mariadb -uroot < setup.sql
CREATE DATABASE IF NOT EXISTS dravalia DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS dravalia_test DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'dravalia'@'127.0.0.1' IDENTIFIED BY 'dravalia';
GRANT ALL ON dravalia.* TO 'dravalia'@'127.0.0.1';
GRANT ALL ON dravalia_test.* TO 'dravalia'@'127.0.0.1';
