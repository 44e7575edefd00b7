/*
 * Boots the Spring application; component scanning starts from this package, so services and
 * interceptors are found only when they sit beneath it.
 */
package cn.dravalia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DravaliaApplication {

    public static void main(String[] args) {
        SpringApplication.run(DravaliaApplication.class, args);
    }
}
