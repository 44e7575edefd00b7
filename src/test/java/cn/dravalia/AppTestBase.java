/*
 * Starts the full Spring application against the dravalia_test MariaDB database, writes backups to
 * target/backup and hands subclasses a MockMvc that calls the controllers without a running
 * server.
 */
package cn.dravalia;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The whole program on the test database that setup.sql makes.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/dravalia_test",
        "myProps.databaseName=dravalia_test", "myProps.savePath=target/backup"})
@AutoConfigureMockMvc
public abstract class AppTestBase {

    @Autowired
    protected MockMvc mvc;
}
