/*
 * A paged collection of ApplicationUserDto, backed by a users list that iterator, add, equals,
 * hashCode and toString all read. Two nested builders produce instances. One passes a given list
 * through unchanged. The other gathers users one at a time or in batches, then builds from an
 * immutable snapshot.
 */
package com.zenvevia.ncore.dto.application;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ApplicationUserCollectionDto extends PagingDto<ApplicationUserDto> {

    /**
     * A null list makes iterator and add throw NullPointerException.
     */
    private List<ApplicationUserDto> users;

    public ApplicationUserCollectionDto() {
        users = Lists.newArrayList();
    }

    @ConstructorProperties("users")
    public ApplicationUserCollectionDto(List<ApplicationUserDto> users) {
        // The list is stored without copying, so later changes by the caller show through this
        // DTO.
        this.users = users;
    }

    @Override
    public Iterator<ApplicationUserDto> iterator() {
        return users.iterator();
    }

    @Override
    public void add(ApplicationUserDto user) {
        // Throws UnsupportedOperationException if the list came from the representation builder,
        // because those lists are unmodifiable.
        users.add(user);
    }

    public static ApplicationUserCollectionRepresentationBuilder applicationUserCollectionRepresentation() {
        return new ApplicationUserCollectionRepresentationBuilder();
    }

    public static ApplicationUserCollectionDtoBuilder builder() {
        return new ApplicationUserCollectionDtoBuilder();
    }

    public List<ApplicationUserDto> getUsers() {
        return users;
    }

    public void setUsers(List<ApplicationUserDto> users) {
        this.users = users;
    }

    /**
     * Equality depends only on users; paging fields inherited from PagingDto are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationUserCollectionDto)) {
            return false;
        }
        ApplicationUserCollectionDto other = (ApplicationUserCollectionDto) o;
        // Asking the other object keeps equals symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisUsers = getUsers();
        Object otherUsers = other.getUsers();
        if (thisUsers == null ? otherUsers != null : !thisUsers.equals(otherUsers)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ApplicationUserCollectionDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object users = getUsers();
        // With users null the result is 1*59+43 = 102; otherwise it is 59 plus the list's hash
        // code.
        result = result * PRIME + (users == null ? 43 : users.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ApplicationUserCollectionDto(users=" + getUsers() + ")";
    }

    public static class ApplicationUserCollectionDtoBuilder {

        private List<ApplicationUserDto> users;

        ApplicationUserCollectionDtoBuilder() {
        }

        public ApplicationUserCollectionDtoBuilder users(List<ApplicationUserDto> users) {
            this.users = users;
            return this;
        }

        public ApplicationUserCollectionDto build() {
            // Hands over the list as set, which may be null, without copying it.
            return new ApplicationUserCollectionDto(users);
        }

        @Override
        public String toString() {
            return "ApplicationUserCollectionDto.ApplicationUserCollectionDtoBuilder(users=" + users + ")";
        }
    }

    public static class ApplicationUserCollectionRepresentationBuilder {

        /**
         * Created lazily by the first user or users call; build treats null as empty.
         */
        private ArrayList<ApplicationUserDto> users;

        ApplicationUserCollectionRepresentationBuilder() {
        }

        public ApplicationUserCollectionRepresentationBuilder user(ApplicationUserDto user) {
            if (users == null) {
                users = new ArrayList<>();
            }
            users.add(user);
            return this;
        }

        public ApplicationUserCollectionRepresentationBuilder users(Collection<? extends ApplicationUserDto> users) {
            if (this.users == null) {
                this.users = new ArrayList<>();
            }
            // A null argument throws NullPointerException from ArrayList.addAll.
            this.users.addAll(users);
            return this;
        }

        public ApplicationUserCollectionRepresentationBuilder clearUsers() {
            if (users != null) {
                // Keeps the same list instance, so a following build yields an empty list.
                users.clear();
            }
            return this;
        }

        // builds with an immutable snapshot of the collected users
        public ApplicationUserCollectionDto build() {
            List<ApplicationUserDto> users;
            // Size picks the result: 0 gives the shared empty list, 1 a singleton, more a copy
            // wrapped unmodifiable, so reusing the builder never changes DTOs built earlier.
            switch (this.users == null ? 0 : this.users.size()) {
                case 0:
                    users = Collections.emptyList();
                    break;
                case 1:
                    users = Collections.singletonList(this.users.get(0));
                    break;
                default:
                    users = Collections.unmodifiableList(new ArrayList<>(this.users));
                    break;
            }
            return new ApplicationUserCollectionDto(users);
        }

        @Override
        public String toString() {
            return "ApplicationUserCollectionRepresentation.ApplicationUserCollectionRepresentationBuilder(users="
                    + users + ")";
        }
    }
}
